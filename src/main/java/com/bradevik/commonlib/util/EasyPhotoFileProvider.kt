/*
 * An empty FileProvider subclass that keeps all inherited behaviour unchanged.
 */
package com.bradevik.commonlib.util

import androidx.core.content.FileProvider

class EasyPhotoFileProvider : FileProvider() {

}
