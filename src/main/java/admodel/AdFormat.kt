package admodel

enum class AdFormat {
    APP_OPEN
}
