/*
 * Describes the response of a mutation that removes a download. The progress object wraps
 * removeDownload, called with the redboxTitleId variable, and the result is a nullable string.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.ProgressMutation

public object RemoveDownloadMutationSelections {
  /**
   * The argument and the variable share one name. The field returns a plain string, so it has no
   * sub-fields.
   */
  private val __progress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeDownload",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder("redboxTitleId", CompiledVariable("redboxTitleId")).build()
    )).build()
  )

  /**
   * Nests __progress, which is declared first because object properties initialize in order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "progress",
      type = ProgressMutation.type
    ).selections(__progress).build()
  )
}
