/*
 * Holds one record whose fields are all nullable and default to null, so any subset can be
 * supplied.
 */
package com.bradevik.commonlib.bean

data class GasAbolishBean(
   val offlineId:String? = null,
   val operateDate:String? = null,
   val reason:String? = null,
   val address:String? = null,
   val longitude:Double? = null,
   val latitude:Double? = null)
