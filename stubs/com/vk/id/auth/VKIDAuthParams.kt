/*
 * setScopes copies scopes into a set.
 */
package com.vk.id.auth

/** STAND-IN for the VK ID SDK's sign-in parameters (see com.vk.id.VKID): the scopes, set through the Builder. */
class VKIDAuthParams private constructor(val scopes: Set<String>) {
    class Builder {
        private var scopes: Set<String> = emptySet()

        fun setScopes(scopes: Collection<String>): Builder {
            this.scopes = scopes.toSet()
            return this
        }

        fun build(): VKIDAuthParams = VKIDAuthParams(scopes)
    }
}
