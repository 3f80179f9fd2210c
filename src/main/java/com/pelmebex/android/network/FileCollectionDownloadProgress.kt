package com.pelmebex.android.network

/**
 * Contains information about the download of a FileCollection
 */
class FileCollectionDownloadProgress(progress: Float = 1f,
                                     complete: Boolean = false)
