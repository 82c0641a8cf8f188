package com.bradevik.commonlib.bean.login

/*用户信息*/
data class UserInfo  ( val name : String, val phoneNo : String,  val avatar : String,
                       val isAuth  :Boolean)
