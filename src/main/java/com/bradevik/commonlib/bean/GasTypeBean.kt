/*
 * Plain class, so equality is by reference; only selected can change.
 */
package com.bradevik.commonlib.bean

class GasTypeBean(val id:Int? = null,
                  val name:String? = "",
                  val offlineId:String? = "",
                  var selected: Boolean = false)
