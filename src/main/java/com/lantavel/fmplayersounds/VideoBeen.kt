/*
 * Holds one video's MediaStore name, duration, size and path for JSON serialization.
 */
package com.lantavel.fmplayersounds

import java.io.Serializable

class VideoBeen (
    val firstName: String,
    val timeTxt: Long,
    val size: Long,
    val localPlayPath: String,
    val localImg: String,
    val desc: String
): Serializable
