/*
 * Describes, as Apollo Kotlin CompiledSelection trees, the shape of a query response that reads
 * two lists from the me object in one request. __root is the only public value. It selects me,
 * whose __me list splits into two branches, lockerItems and titlesForMe, and both are paged by
 * operation variables. The locker branch nests products three levels deep through children fields
 * aliased productList, while the reel branch stays one level deep. Each private list is passed to
 * selections only by a list declared after it, so the declarations run from the leaves up to the
 * root.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Description
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Images
import com.lanvarel.android.sdk.graphql.type.LockerContext
import com.lanvarel.android.sdk.graphql.type.Long
import com.lanvarel.android.sdk.graphql.type.Product
import com.lanvarel.android.sdk.graphql.type.ProductList
import com.lanvarel.android.sdk.graphql.type.ProductReel
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.Rating
import com.lanvarel.android.sdk.graphql.type.TitleDetail
import com.lanvarel.android.sdk.graphql.type.User

/**
 * Kotlin runs these property initializers top to bottom when the object is first used. A list must
 * therefore be declared above any list that passes it to selections, because referencing a later
 * one would capture null.
 */
@Suppress("NAME_SHADOWING")
public object TvLockerQuerySelections {
  /**
   * __rating, __rating1, __rating2 and __rating3 hold the same single field but are separate
   * values for different nesting levels. __rating serves top-level locker items, 1 serves their
   * children, 2 their grandchildren and 3 the reel items, so editing one changes only that level.
   */
  private val __rating: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * alias renames the response keys: the schema's shorter and long fields arrive as shorterDesc
   * and longDesc, and code reading this data must use those names. Only top-level locker items ask
   * for the shorter text; every other level selects longDesc alone.
   */
  private val __description: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shorter",
      type = GraphQLString.type
    ).alias("shorterDesc").build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    ).alias("longDesc").build()
  )

  /**
   * Top-level locker items get the full progress and entitlement set. expirationDate uses the
   * schema's DateTime custom scalar, so its Kotlin form depends on the adapter the client
   * registers for that scalar.
   */
  private val __lockerContext: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "progressPercentage",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "progressSeconds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "viewingComplete",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "entitlementQuality",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entitlementType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type
    ).build()
  )

  private val __rating1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  private val __description1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    ).alias("longDesc").build()
  )

  /**
   * First-level children read only entitlementType. Progress values are therefore fetched for
   * top-level items and for grandchildren (__lockerContext2), but not at this level.
   */
  private val __lockerContext1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entitlementType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * First-level children ask for boxArtSmall, whereas top-level locker items and reel items ask
   * for boxArtLarge (__images2, __images3).
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtSmall",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stillFrameHome",
      type = GraphQLString.type
    ).build()
  )

  private val __rating2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  private val __description2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    ).alias("longDesc").build()
  )

  /**
   * Grandchildren get percentage, seconds and completion, but not entitlementQuality or
   * expirationDate.
   */
  private val __lockerContext2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "progressPercentage",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "progressSeconds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "viewingComplete",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "entitlementType",
      type = GraphQLString.type
    ).build()
  )

  private val __images1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtSmall",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stillFrameHome",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Grandchild product fields. Unlike __items1, this level has airDate and no releaseYear, and it
   * selects no children field, so the nesting ends here.
   */
  private val __items2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "airDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = Rating.type
    ).selections(__rating2).build(),
    CompiledField.Builder(
      name = "description",
      type = Description.type
    ).selections(__description2).build(),
    CompiledField.Builder(
      name = "lockerContext",
      type = LockerContext.type
    ).selections(__lockerContext2).build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    ).selections(__images1).build()
  )

  /**
   * Product.type.list() without notNull means both the list and each of its entries may be null in
   * a response.
   */
  private val __children1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    ).selections(__items2).build()
  )

  /**
   * First-level child fields. Its children field, aliased productList, passes a literal page
   * number of 1 and takes the page size from the episodesCount variable. With episodesCount = 10,
   * for example, each first-level child asks for page 1 of size 10, so later pages of
   * grandchildren are never requested by this query.
   */
  private val __items1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "releaseYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = Rating.type
    ).selections(__rating1).build(),
    CompiledField.Builder(
      name = "description",
      type = Description.type
    ).selections(__description1).build(),
    CompiledField.Builder(
      name = "lockerContext",
      type = LockerContext.type
    ).selections(__lockerContext1).build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    ).selections(__images).build(),
    CompiledField.Builder(
      name = "children",
      type = ProductList.type
    ).alias("productList").arguments(listOf(
      CompiledArgument.Builder(
        name = "paging",
        value = mapOf<String, Any?>(
          "number" to 1,
          "size" to CompiledVariable("episodesCount")
        )
      ).build()
    )).selections(__children1).build()
  )

  /**
   * This children selection belongs to top-level items and passes no paging argument, unlike the
   * one inside __items1. How many first-level children come back is therefore left to the server.
   */
  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    ).selections(__items1).build()
  )

  private val __images2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtLarge",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stillFrameHome",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields for each top-level locker product. studios and genres are lists of nullable strings.
   * children is aliased productList, so the response key differs from the schema field name here
   * and again one level down.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "releaseYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "studios",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "studioSubLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = Rating.type
    ).selections(__rating).build(),
    CompiledField.Builder(
      name = "description",
      type = Description.type
    ).selections(__description).build(),
    CompiledField.Builder(
      name = "lockerContext",
      type = LockerContext.type
    ).selections(__lockerContext).build(),
    CompiledField.Builder(
      name = "children",
      type = ProductList.type
    ).alias("productList").selections(__children).build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    ).selections(__images2).build(),
    CompiledField.Builder(
      name = "type",
      type = ProductTypeEnum.type
    ).build()
  )

  /**
   * hasMore is the only field in this list marked notNull. total, of the schema's Long scalar, and
   * items may come back null.
   */
  private val __lockerItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "hasMore",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    ).selections(__items).build()
  )

  /**
   * titleDetails is a list, and only its title id string is selected from each entry.
   */
  private val __titleDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    ).build()
  )

  private val __images3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtLarge",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stillFrameHome",
      type = GraphQLString.type
    ).build()
  )

  private val __rating3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  private val __description3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    ).alias("longDesc").build()
  )

  /**
   * Reel items select no lockerContext and no children. Each carries catalogue data only: name,
   * type, studios, year, duration, title details, images, rating and longDesc.
   */
  private val __items3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ProductTypeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "studios",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "releaseYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    ).selections(__titleDetails).build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    ).selections(__images3).build(),
    CompiledField.Builder(
      name = "rating",
      type = Rating.type
    ).selections(__rating3).build(),
    CompiledField.Builder(
      name = "description",
      type = Description.type
    ).selections(__description3).build()
  )

  /**
   * Unlike the locker branch, the reel's product list also returns queryId.
   */
  private val __productList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "queryId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "hasMore",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    ).selections(__items3).build()
  )

  /**
   * titlesForMe resolves to a ProductReel with its own id and name. Its productList here is a
   * field literally named productList, not an alias of children.
   */
  private val __titlesForMe: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productList",
      type = ProductList.type
    ).selections(__productList).build()
  )

  /**
   * Both branches share the pageNumber variable but take separate sizes from pageSize and
   * titlesForMePageSize. With pageNumber 2, pageSize 20 and titlesForMePageSize 10, for example,
   * the query asks for the second page of each: 20 locker items and 10 reel titles. The filter
   * values are literal, with BUNDLE listed in both exclude and flatten, and variables cannot
   * change them.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lockerItems",
      type = ProductList.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, Any?>(
          "exclude" to listOf<String>("BUNDLE"),
          "flatten" to listOf<String>("BUNDLE")
        )
      ).build(),
      CompiledArgument.Builder(
        name = "paging",
        value = mapOf<String, Any?>(
          "number" to CompiledVariable("pageNumber"),
          "size" to CompiledVariable("pageSize")
        )
      ).build()
    )).selections(__lockerItems).build(),
    CompiledField.Builder(
      name = "titlesForMe",
      type = ProductReel.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "paging",
        value = mapOf<String, Any?>(
          "number" to CompiledVariable("pageNumber"),
          "size" to CompiledVariable("titlesForMePageSize")
        )
      ).build()
    )).selections(__titlesForMe).build()
  )

  /**
   * The whole tree hangs from the single me field, typed as User.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(__me).build()
  )
}
