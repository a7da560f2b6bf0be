package app.data

/** State of a value that is being fetched or changed: its status, the data so far, a message and the progress. */
enum class ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING,
    NOTLOADING,
    CANCELED,
    RESTARTING
}

data class Resource<out T>(
    val status: ResourceStatus,
    val data: T?,
    val message: String?,
    val progress: Float? = null
) {
    companion object {
        @JvmStatic
        fun <T> success(data: T? = null, message: String? = null): Resource<T> =
            Resource(ResourceStatus.SUCCESS, data, message)

        @JvmStatic
        fun <T> error(message: String? = null, data: T? = null): Resource<T> =
            Resource(ResourceStatus.ERROR, data, message)

        @JvmStatic
        fun <T> loading(data: T? = null): Resource<T> = Resource(ResourceStatus.LOADING, data, null)

        /** A change that has been asked for and not yet answered. */
        @JvmStatic
        fun <T> pending(data: T?): Resource<T> = loading(data)

        @JvmStatic
        fun <T> progress(data: T?, progress: Float?): Resource<T> =
            Resource(ResourceStatus.LOADING, data, null, progress)

        @JvmStatic
        fun <T> idle(data: T?): Resource<T> = Resource(ResourceStatus.NOTLOADING, data, null)

        @JvmStatic
        fun <T> canceled(data: T? = null): Resource<T> = Resource(ResourceStatus.CANCELED, data, null)
    }
}
