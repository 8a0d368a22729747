/*
 * Pairs music styles and types as non-null lists, unlike the nullable lists in ListsResponse.
 */
package ru.dj.android.data.model

data class MusicListsResult(val styles: List<MusicStyle>, val types: List<MusicType>)
