/*
 * Defines the repository's typed auth failures and turns a sign-in answer into a Result that
 * carries the token or a failure with a message.
 */
package unnamed

import ru.dj.android.data.model.AuthResponse

/** The stored token is missing or the server answered 401; DjRepository has dropped the session. */
class UnauthorizedException : Exception("Пользователь не авторизован")

/** VK ID sign-in went through but the server needs an e-mail to create the account (reason_code vk_email_required). */
class VkEmailRequiredException : Exception("Для входа через ВКонтакте укажите email")

/** Account deletion is refused while the Premium subscription renews itself. */
class AutoRenewalEnabledException : Exception("Сначала отключите автопродление подписки")

/**
 * The token of a successful sign-in or registration; otherwise a failure with the server's reason.
 * A missing body or a success without a token counts as an unexpected answer.
 */
fun AuthResponse?.toResult(): Result<String> {
    /**
     * Read through a safe call, so a null body gives a null token and the first branch then
     * reports it.
     */
    val token = this?.authToken
    return when {
        this == null -> Result.failure(Exception("Пустой ответ сервера"))
        result == "success" && !token.isNullOrBlank() -> Result.success(token)
        // Only the exact result strings error and failure carry the server's reason; any other
        // value, for example success with a blank token, reaches the last branch.
        result == "error" || result == "failure" -> Result.failure(Exception(reason ?: "Ошибка авторизации"))
        else -> Result.failure(Exception("Неверный формат ответа сервера"))
    }
}
