/*
 * Passes the moving flag straight to the repository as its registration result.
 */
package assa.security2

internal class PositionChangeCallback(private val repo: RegistrationRepository) : Function1<Boolean, Unit> {
    override fun invoke(isMoving: Boolean) {
        repo.setRegistrationResult(isMoving)
    }
}
