package com.bradevik.commonlib.bean.login

/*简单用户信息*/
data class UserSimple(val isAuth:Boolean=false, val name:String, val phoneNo:String="")
