/*
 * Describes a mutation that reports a download's state and progress through the progress root
 * field, whose only selected member, updateDownload, returns a single nullable string.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.ProgressMutation

@Suppress("NAME_SHADOWING")
public object UpdateDownloadProgressMutationSelections {
  /**
   * All three values of the state input object come from variables. updateDownload has no
   * selections because its type is a scalar string, so that string is all the response holds for
   * it.
   */
  private val __progress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateDownload",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "state",
        value = mapOf<String, Any?>(
          "progressPercentage" to CompiledVariable("progressPercentage"),
          "redboxTitleId" to CompiledVariable("redboxTitleId"),
          "state" to CompiledVariable("state")
        )
      ).build()
    )).build()
  )

  /**
   * progress is the root mutation field, a ProgressMutation object whose only selected member is
   * updateDownload.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "progress",
      type = ProgressMutation.type
    ).selections(__progress).build()
  )
}
