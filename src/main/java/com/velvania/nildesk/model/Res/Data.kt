/*
 * Groups four ticket status buckets: in process, pending, solved and unsolved.
 */
package com.velvania.nildesk.model.Res

data class Data(
    val in_process: InProcess,
    val pending: Pending,
    val solved: Solved,
    val unsolved: Unsolved
)
