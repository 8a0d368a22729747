package ru.dj.android.data.model

// Kotlin's two call forms of ApiModelsKt.nonBlankOrNull (decompiled from a Kotlin extension function).
internal fun nonBlankOrNull(value: String?): String? = ApiModelsKt.nonBlankOrNull(value)

@JvmName("nonBlankOrNullOf")
internal fun String?.nonBlankOrNull(): String? = ApiModelsKt.nonBlankOrNull(this)
