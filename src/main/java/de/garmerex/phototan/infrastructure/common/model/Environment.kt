package de.garmerex.phototan.infrastructure.common.model

data class Environment(
    val name: String,
    val baseUrl: String,
    val cmsUrl: String,
    val skipSslCheck: Boolean
)
