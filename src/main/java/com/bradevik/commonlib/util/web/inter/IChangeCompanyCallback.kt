/*
 * Single-method callback with no arguments, invoked through changeCompany.
 */
package com.bradevik.commonlib.util.web.inter

interface IChangeCompanyCallback {
    fun changeCompany()
}
