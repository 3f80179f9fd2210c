/*
 * Wraps one source of file content, either a FileInputStream or an AssetFileDescriptor. The
 * private constructor leaves both null, so each public constructor sets one source and the other
 * stays null.
 */
package com.pelmebex.android.content.data.lessons

import android.content.res.AssetFileDescriptor

import java.io.FileInputStream

class FileDescription private constructor() {

    var fileInputStream: FileInputStream? = null
        private set

    constructor(fileInputStream: FileInputStream) : this() {
        this.fileInputStream = fileInputStream
    }

    var assetFileDescriptor: AssetFileDescriptor? = null
        private set

    constructor(assetFileDescriptor: AssetFileDescriptor) : this() {
        this.assetFileDescriptor = assetFileDescriptor
    }


}
