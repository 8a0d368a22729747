// Join: the names under which the code uses Gson's annotations; each is one alias of the real class.
package unnamed

typealias lj4 = com.google.gson.annotations.SerializedName
typealias JsonName = com.google.gson.annotations.SerializedName
typealias JsonKey = com.google.gson.annotations.SerializedName
typealias JsonField = com.google.gson.annotations.SerializedName
typealias SerializedName = com.google.gson.annotations.SerializedName
typealias g92 = com.google.gson.annotations.JsonAdapter
typealias JsonConverter = com.google.gson.Gson
