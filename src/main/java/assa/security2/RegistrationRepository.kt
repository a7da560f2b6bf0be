package assa.security2

import android.app.Application
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.connection.ArmAction
import app.connection.ConnectionMode
import app.connection.ConnectionStatus
import app.connection.DeviceController
import app.connection.DeviceRegistry
import app.connection.DeviceStore
import app.connection.GenericResult
import app.connection.ParameterRegistry
import app.connection.PinEntryMode
import app.connection.ServiceBinder
import app.data.Resource
import app.data.ResourceStatus
import app.util.ByteUtils
import app.util.CoroutineRunner
import app.util.EncryptedPrefsKt
import app.util.ViewModelFactory
import assa.commonmodel.user.User
import assa.serialcommunication.CommunicationService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import java.security.SecureRandom

/**
 * Pairing of the phone with a door and the security state of the connected door: owner and user registration
 * (add-door and add-user wizards), the door name, the app PIN, arm type, lock and learn steps of the wizard,
 * the door's users, PIN change and software reset.
 * Everything goes through the [CommunicationService]'s handler and its DoorService profile.
 */
class RegistrationRepository private constructor(val application: Application) : ServiceBinder(application) {

    val pinSequenceLive = MutableLiveData<Resource<List<Int>>>()

    private val pairingData = MutableLiveData<AddUserData?>()
    val pairingLive: LiveData<AddUserData?> = pairingData

    private val learnResultData = MutableLiveData<Resource<Unit>>()
    val learnResultLive: LiveData<Resource<Unit>> = learnResultData

    private val devicesFoundData = MutableLiveData<Boolean>()
    val devicesFoundLive: LiveData<Boolean> = devicesFoundData

    val doorNameLive = MutableLiveData<String>()

    private val learnStatusData = MutableLiveData<Boolean>()
    val learnStatusLive: LiveData<Boolean> = learnStatusData

    private val registrationDoneData = MutableLiveData<Boolean>()
    val registrationDoneLive: LiveData<Boolean> = registrationDoneData

    /** True once the door has accepted the registration (the code typed on the door, or the new user). */
    private val registrationResultData = MutableLiveData<Boolean>()
    val registrationResultLive: LiveData<Boolean> = registrationResultData

    /** The door name a newly registered user receives from the door. */
    private val receivedNameData = MutableLiveData<String>()
    val receivedNameLive: LiveData<String> = receivedNameData

    private val usersData = MutableLiveData<Resource<List<User>>>()
    val usersLive: LiveData<Resource<List<User>>> = usersData

    private val uiStateData = MutableLiveData<ConnectionData>()
    val uiStateLive: LiveData<ConnectionData> = uiStateData

    /** The arm type last read from the door; the settings menu waits for it before it is shown. */
    val armTypesLive = MutableLiveData<Resource<Int>>(Resource.idle(null))

    private val softwareResetData = MutableLiveData<Resource<Unit>>()
    val softwareResetLive: LiveData<Resource<Unit>> = softwareResetData

    private val changePinData = MutableLiveData<Resource<Unit>>()
    val changePinLive: LiveData<Resource<Unit>> = changePinData

    private var softwareResetting = false
    private var controller: DeviceController? = null
    private var pinCode: List<Int>? = null
    private var userName: String? = null
    private var doorName: String? = null
    private var doorKey: ByteArray? = null
    private var outOfBandPin: OutOfBandPin = RepositoryDefaults.getDefaultPin()
    private var registrationJob: Job? = null
    /** Set once a user has scanned an add-user code: the registration connection then joins as that user. */
    private var joiningAsUser = false
    private val random = SecureRandom()

    fun getCommunicationService(): CommunicationService? = service

    private fun handler(): DeviceController? = service?.handler

    fun getPinSequence(): List<Int>? = pinSequenceLive.value?.data ?: pinCode

    fun setRegistrationResult(result: Boolean) {
        registrationResultData.postValue(result)
    }

    /** The door answered the user registration: the QR code for the new user can be shown. */
    fun onOutOfBandPosition(accepted: Boolean) {
        val key = doorKey
        if (accepted && key != null) {
            pairingData.postValue(AddUserData(outOfBandPin, key))
        } else {
            pairingData.postValue(null)
            registrationResultData.postValue(false)
        }
    }

    override fun onConnectionStatusChanged(connectionStatus: ConnectionStatus) {
        val handler = handler()
        val isOwner = handler?.profile?.isConnected() ?: false
        @Suppress("UNCHECKED_CAST")
        uiStateData.postValue(
            ConnectionData(
                connectionStatus, isOwner, isOwner,
                handler?.learnSession as Function2<Function3<PinEntryMode, String, Continuation<Pair<Boolean, List<Int>>>, Any?>, Continuation<GenericResult>, Any?>?,
                true, handler?.statusInfo != null
            )
        )
        if (connectionStatus == ConnectionStatus.REGISTRATION) onRegistrationConnected()
        if (connectionStatus == ConnectionStatus.DISCONNECTED || connectionStatus == ConnectionStatus.FAILED)
            usersData.postValue(Resource.idle(null))
    }

    /**
     * The door is connected in registration mode. A user that scanned the owner's QR code presents the key it
     * was given and receives the door name; on the owner's route (its connecting page chose the [controller]) the
     * door name is read and the owner registration starts: it completes when the code is typed on the door
     * ([LoginResultCallback]). Before a route is chosen nothing starts.
     */
    private fun onRegistrationConnected() {
        if (!joiningAsUser && controller == null) return
        registrationJob?.cancel()
        registrationJob = CoroutineRunner.launch {
            val profile = handler()?.profile
            if (profile == null) {
                LoginResultCallback(this@RegistrationRepository).invoke(false)
                return@launch
            }
            val scannedKey = if (joiningAsUser) doorKey else null
            if (scannedKey != null) {
                profile.writeData(scannedKey)
                profile.connect()
            }
            val name = profile.getDoorName()
            doorName = name
            doorNameLive.postValue(name)
            if (scannedKey != null) {
                if (name.isNotEmpty()) receivedNameData.postValue(name)
                return@launch
            }
            val key = ByteArray(KEY_LENGTH).also { random.nextBytes(it) }
            doorKey = key
            registrationResultData.postValue(null)
            pinSequenceLive.postValue(Resource.loading(null))
            profile.beginOwnerRegistration(
                ByteUtils.toByteArray(RepositoryDefaults.getDefaultPin().pin), key, LoginResultCallback(this@RegistrationRepository)
            )
        }
    }


    fun fetchUsers(): LiveData<Resource<List<User>>> {
        usersData.postValue(Resource.loading(usersData.value?.data))
        CoroutineRunner.launch {
            val handler = handler()
            if (handler == null) {
                usersData.postValue(Resource.error(null, null))
                return@launch
            }
            usersData.postValue(Resource.success(handler.loadHistory(), null))
        }
        return usersLive
    }

    /** Sends the user command for [user] to the door and reads the user list again. */
    fun saveUser(user: User) {
        CoroutineRunner.launch {
            handler()?.profile?.sendCommand(user)
            fetchUsers()
        }
    }

    fun hasUser(name: String): Boolean =
        usersData.value?.data?.any { it.name == name } ?: false

    fun isUserNameAvailable(name: String): Boolean =
        !hasUser(name) && (handler()?.isUserAllowed(name) ?: true)

    fun getMaxUserNameLength(): Int = handler()?.profile?.getStatus() ?: 10

    fun decryptWithPin(pin: List<Int>, encrypted: ByteArray): Boolean =
        try {
            PinCryptoKt.decrypt(ByteUtils.toByteArray(pin), encrypted).contentEquals(PIN_SEED.toByteArray(Charsets.UTF_8))
        } catch (e: InvalidPinException) {
            false
        }

    fun verifyPin(pin: List<Int>, encrypted: ByteArray): Boolean {
        val valid = decryptWithPin(pin, encrypted)
        if (valid) pinCode = pin
        return valid
    }

    /** Stores a newly created app PIN (encrypted, in the private file `pinTest`). */
    fun setPin(pin: List<Int>) {
        pinCode = pin
        CoroutineRunner.launch { storePinCoroutine(pin, this@RegistrationRepository) }
    }

    fun getPinCode(): List<Int>? = pinCode

    /**
     * Reads a scanned add-user code ([AddUserData.encode]: key followed by one byte per PIN digit). For a user
     * ([locked] false) a code whose PIN digits are [userPin] is kept for the registration connection.
     */
    fun checkPin(text: String, locked: Boolean, userPin: List<Int>): Boolean {
        val bytes = try {
            Base64.decode(text, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }
        if (bytes.size <= KEY_LENGTH) return false
        val digits = bytes.drop(KEY_LENGTH).map { it.toInt() }
        if (digits != userPin) return false
        if (!locked) {
            doorKey = bytes.copyOf(KEY_LENGTH)
            outOfBandPin = OutOfBandPin(digits, 0)
            joiningAsUser = true
        }
        return true
    }

    fun selectArm(type: ArmAction): LiveData<Resource<Unit>> {
        val result = MutableLiveData<Resource<Unit>>()
        CoroutineRunner.launch { armTypeCoroutine(result, this@RegistrationRepository, type) }
        return result
    }

    fun startStep(index: Int): LiveData<Resource<Unit>> {
        val result = MutableLiveData<Resource<Unit>>()
        CoroutineRunner.launch { doorLockPowerCoroutine(result, this@RegistrationRepository, index) }
        return result
    }

    fun startSecondStep(index: Int): LiveData<Resource<Unit>> {
        val result = MutableLiveData<Resource<Unit>>()
        CoroutineRunner.launch { doorLockVoltCoroutine(result, this@RegistrationRepository, index) }
        return result
    }

    fun fetchArmTypes(): LiveData<Resource<Int>> {
        armTypesLive.postValue(Resource.loading(null))
        CoroutineRunner.launch {
            val count = handler()?.getAllArmTypes()
            armTypesLive.postValue(if (count != null) Resource.success(count, null) else Resource.error(null, null))
        }
        return armTypesLive
    }

    /** Asks the door whether a learn cycle has to run (after the arm type was set). */
    fun checkLearnStatus() {
        CoroutineRunner.launch {
            val handler = handler()
            learnStatusData.postValue(handler != null && handler.checkLearnStatus())
        }
    }

    /** Runs the learn cycle with [pins]; progress and outcome go to [learnResultLive]. */
    fun submitPin(pins: List<Int>, validatePin: Boolean = false): LiveData<Resource<Unit>> {
        learnResultData.postValue(Resource.loading(null))
        CoroutineRunner.launch {
            val handler = handler()
            if (handler == null) {
                learnResultData.postValue(Resource.error(null, null))
                return@launch
            }
            val result = handler.startLearn(pins, { learnResultData.postValue(it) }, validatePin)
            learnResultData.postValue(if (result.status) Resource.success(Unit, null) else Resource.error(result.message, null))
        }
        return learnResultLive
    }

    /** Names the door. */
    fun enterText(name: String) {
        doorName = name
        doorNameLive.postValue(name)
        handler()?.profile?.setPin(name)
    }

    fun getDoorNameOrEmpty(): String = doorName ?: ""

    /** The longest door name the door accepts. */
    fun getAttemptCount(): Int? = handler()?.profile?.readSerial()

    fun selectUser(name: String) {
        userName = name
    }

    /** Starts the registration of a new user on the door; [onOutOfBandPosition] then publishes its QR data. */
    fun sendPairingKey() {
        val key = ByteArray(KEY_LENGTH).also { random.nextBytes(it) }
        doorKey = key
        // the door opens the registration under the PIN it holds for this phone; a joining phone checks it
        outOfBandPin = OutOfBandPin(handler()?.pin ?: RepositoryDefaults.getDefaultPin().pin, 0)
        pairingData.postValue(null)
        registrationJob?.cancel()
        registrationJob = CoroutineRunner.launch {
            val profile = handler()?.profile
            if (profile == null) {
                onOutOfBandPosition(false)
                return@launch
            }
            userName?.let { profile.sendText(it) }
            profile.beginUserRegistration(
                ByteUtils.toByteArray(outOfBandPin.pin), key,
                PositionChangeCallback(this@RegistrationRepository), OutOfBandPositionAdapter(this@RegistrationRepository)
            )
        }
    }

    /** Finishes the wizard: completes the registration on the door, then stores the door and its key. */
    fun cancel() {
        registrationDoneData.postValue(false)
        CoroutineRunner.launch {
            val handler = handler()
            val pin = pinCode
            if (handler != null && pin != null) handler.postRegistration(pin)
            saveRegisteredDoor()
            // the next wizard chooses its route anew
            controller = null
            joiningAsUser = false
            registrationDoneData.postValue(true)
        }
    }

    private fun saveRegisteredDoor() {
        val device = service?.device ?: return
        val door = DeviceStore.toConnectableDevices(listOf(device)).firstOrNull() ?: return
        doorName?.takeIf { it.isNotEmpty() }?.let { door.name = it }
        val doors = DatabaseProvider.instance.getDatabase(application).deviceDao()
        doors.insert(door)
        DoorRepository.getInstance(application, doors).reloadDoors()
        val key = doorKey ?: return
        val sealed = PinCryptoKt.encrypt(
            ByteUtils.toByteArray(pinCode ?: outOfBandPin.pin), key, ByteArray(12).also { random.nextBytes(it) }
        )
        EncryptedPrefsKt.putConfigValue(application, DOOR_KEY_PREFIX + device.address, Base64.encodeToString(sealed, Base64.NO_WRAP), false)
    }

    fun sendImpulse() {
        CoroutineRunner.launch { handler()?.openDoor() }
    }

    /** The route's connecting page: connects in registration mode, or starts the route on the link already there. */
    fun selectController(selected: DeviceController) {
        controller = selected
        val status = service?.connectionStatus?.value
        if (status == ConnectionStatus.REGISTRATION) onRegistrationConnected()
        else if (status != ConnectionStatus.CONNECTING) autoConnectFirstDevice()
    }

    /** Connects the first door found in registration mode. */
    fun autoConnectFirstDevice() {
        clearRegistration()
        val devices = DeviceRegistry.getDevices(DeviceRegistry.instance)
        devicesFoundData.postValue(devices.isNotEmpty())
        val first = devices.firstOrNull() as? assa.serialcommunication.ConnectableDevice ?: return
        val device = DeviceRegistry.instance.findDevice(first) ?: return
        val handler = controller ?: ParameterRegistry.instance.parameters.firstOrNull() ?: return
        service?.connect(device, handler, ConnectionMode.REGISTRATION)
    }

    /** After the permissions were granted: looks for doors again and connects the first one. */
    fun stopScanning() {
        DeviceRegistry.instance.publishDevices()
        autoConnectFirstDevice()
    }

    /** The prompt (title, message) of the first door that cannot be reached until something is enabled. */
    fun getScannedDevices(): Pair<String, String>? {
        for (device in DeviceRegistry.getDevices(DeviceRegistry.instance)) {
            val prompt = DeviceRegistry.instance.findDevice(device as assa.serialcommunication.ConnectableDevice)?.pair
            if (prompt != null) return prompt
        }
        return null
    }

    fun clearRegistration() {
        registrationJob?.cancel()
        doorName = null
        pairingData.postValue(null)
        registrationResultData.postValue(null)
        receivedNameData.postValue(null)
        registrationDoneData.postValue(false)
        learnResultData.postValue(Resource.idle(null))
        learnStatusData.postValue(null)
        pinSequenceLive.postValue(Resource.idle(null))
    }

    /** Leaves the wizard: drops the registration connection and its state. */
    fun reset() {
        val status = service?.connectionStatus?.value
        if (status == ConnectionStatus.REGISTRATION || status == ConnectionStatus.CONNECTING) service?.disconnect(false)
        clearRegistration()
        pinCode = null
        controller = null
        doorKey = null
        joiningAsUser = false
    }

    fun changeUserPin(oldPin: List<Int>, newPin: List<Int>) {
        changePinData.postValue(Resource.loading(null))
        CoroutineRunner.launch {
            val result: GenericResult? = handler()?.changeUserPin(oldPin, newPin)
            changePinData.postValue(
                if (result?.status == true) Resource.success(Unit, result.message) else Resource.error(result?.message, null)
            )
        }
    }

    fun clearChangePin() {
        changePinData.postValue(Resource.idle(null))
    }

    fun softwareReset(confirm: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>) {
        softwareResetting = true
        softwareResetData.postValue(Resource.loading(null))
        CoroutineRunner.launch {
            val result = handler()?.learnSession?.invoke(confirm)
            softwareResetData.postValue(
                when {
                    result == null -> Resource.canceled(null)
                    result.status -> Resource(ResourceStatus.RESTARTING, Unit, result.message)
                    else -> Resource.error(result.message, null)
                }
            )
            // the door takes the restart, then is back once it has started again
            if (result?.status == true) {
                delay(RESTART_MILLIS)
                softwareResetData.postValue(Resource.success(Unit, result.message))
            }
            softwareResetting = false
        }
    }

    fun clearSoftwareResetState() {
        softwareResetData.postValue(Resource.idle(null))
    }

    fun isSoftwareResetting(): Boolean = softwareResetting

    companion object : ViewModelFactory<RegistrationRepository>() {
        private const val KEY_LENGTH = 16
        /** How long a door takes to start again after a restart. */
        private const val RESTART_MILLIS = 20000L
        private const val PIN_SEED = "jhvfvlirhliufjeroaf"
        const val DOOR_KEY_PREFIX = "DOOR_KEY_"

        @JvmField
        val FACTORY: Companion = this

        override fun createInstance(application: Application): RegistrationRepository =
            RegistrationRepository(application)

        /** Java form of [submitPin] with its default (bit 2 of [mask]: validatePin). */
        @JvmStatic
        fun submitPinWithDefaults(repo: RegistrationRepository, pins: List<Int>, validatePin: Boolean, mask: Int, marker: Any?): LiveData<Resource<Unit>> =
            repo.submitPin(pins, if (mask and 2 != 0) false else validatePin)
    }
}
