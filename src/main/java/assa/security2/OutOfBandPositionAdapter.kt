/*
 * Forwards each out-of-band flag unchanged to the repository.
 */
package assa.security2

internal class OutOfBandPositionAdapter(private val receiver: RegistrationRepository) : Function1<Boolean, Unit> {
    override fun invoke(isOutOfBand: Boolean) {
        receiver.onOutOfBandPosition(isOutOfBand)
    }
}
