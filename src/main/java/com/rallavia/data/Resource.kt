/*
 * Pairs a loaded value with a status and an optional error. Through these factories only ERROR
 * carries a Throwable, while any status may still carry data.
 */
package com.rallavia.data

data class Resource<out T>(val status: Status, val data: T?, val error: Throwable?) {

    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(error: Throwable, data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data, error)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
