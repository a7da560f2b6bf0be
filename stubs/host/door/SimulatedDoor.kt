// Stand-in for a device: one simulated ASSA ABLOY swing-door controller, which the app reaches under Robolectric
// over Bluetooth LE or a USB serial cable (host/DoorConnections.kt attaches it). It speaks the app's link layer
// (DoorLink.kt) and the swing and security command sets that the app sends, keeps its state (parameters with
// their definitions, door mode and position, events, errors, event log, statistics, users with their keys and
// PINs, door name, firmware versions, learn and upgrade state) and answers every request from that state.
// It works on a thread of its own, as a controller does, and never answers inside the phone's own call.
package door

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class SimulatedDoor(name: String = "Main entrance") {

    /** A parameter and its definition; [type] is the app's ParameterType ordinal (int, enum, bitfield, bool). */
    class Parameter(val id: Int, val type: Int, val min: Int, val max: Int, val default: Int) {
        @Volatile
        var value = default
    }

    /**
     * A phone registered on the door: its user name, the 16-byte key its frames are sealed with, and its PIN. A user
     * that the owner registered has not [joined] until the new phone has presented that key.
     */
    class User(val name: String, val key: ByteArray, var pin: List<Int>?, var joined: Boolean = true)

    /** An event-log entry: [type] 0 event, 1 IO error, 2 motor error, 7 reset; [time] in operating seconds. */
    class LogEntry(val type: Int, val id: Int, val active: Boolean, val time: Int)

    private val thread = Executors.newSingleThreadScheduledExecutor { Thread(it, "simulated-door").apply { isDaemon = true } }
    private val link = DoorLink(::handle)
    private val startedAt = System.currentTimeMillis()

    @Volatile var name = name
    val users = arrayOfNulls<User>(SLOTS)
    /** An unregistered door takes the first phone that registers as its owner. */
    @Volatile var pairing = true
    @Volatile var mode = MODE_AUTO
    @Volatile var position = CLOSED
    @Volatile var basicIoErrors = 0
    @Volatile var motorErrors = 0
    @Volatile var learning = false
    val parameters = PARAMETERS.map { (id, definition) -> Parameter(id, definition[0], definition[1], definition[2], definition[3]) }
    val statistics = linkedMapOf(OPENINGS to 1520, OPERATING_HOURS to 4210, POWER_UPS to 12, LEARN_CYCLES to 1)
    val versions = mutableMapOf(MOTOR to "1.4.0.2", BASIC_IO to "1.2.0.5")
    val log: MutableList<LogEntry> = CopyOnWriteArrayList(listOf(
        LogEntry(7, 0, false, 0),
        LogEntry(0, programEvent(MODE_AUTO), true, 2),
        LogEntry(0, EVENT_DOOR_OPEN, true, 310),
        LogEntry(0, EVENT_DOOR_CLOSED, true, 316),
    ))

    /** The slot of the phone in session: -1 for a phone that registers, null when no phone is in session. */
    @Volatile var session: Int? = null
        private set
    private var sessions = 0
    private var pendingUserName = ""
    private val offeredVersions = mutableMapOf<Int, String>()
    private var upload: Upload? = null
    private var upgradeStatus = 0

    /** Where the door's bytes go: set by the connection the phone uses. */
    var wire: (ByteArray) -> Unit
        get() = link.wire
        set(value) { link.wire = value }

    /** Bytes from the phone; the door takes them on its own thread. */
    fun fromPhone(bytes: ByteArray) {
        val copy = bytes.copyOf()
        thread.execute { link.receive(copy) }
    }

    /** The phone's link went down: the session ends. */
    fun linkClosed() {
        thread.execute {
            session = null
            // the next phone starts with a clear handshake
            link.acceptedSecrets = listOf(null)
            link.replySecret = null
        }
    }

    /** Registers a phone as owner, as the add-door wizard does, with the PIN the door checks. */
    fun registerOwner(key: ByteArray, pin: List<Int>) {
        users[0] = User("Owner", key.copyOf(), pin)
        pairing = false
    }

    /** Registers a user as the owner's add-user wizard does (the owner's 191); returns the user's slot. */
    fun registerUser(name: String, key: ByteArray): Int {
        val slot = users.indexOfFirst { it == null }
        users[slot] = User(name, key.copyOf(), null, joined = false)
        pairing = false
        return slot
    }

    fun parameter(id: Int) = parameters.first { it.id == id }

    /** The phone's next frame with instruction [ins] is damaged on the line: the door refuses it with NAK. */
    fun damageNext(ins: Int) {
        link.damaged = ins
    }

    /** Whether a frame that was to be damaged has yet to come. */
    val damagePending get() = link.damaged != null

    private fun operatingSeconds() = 3600 + ((System.currentTimeMillis() - startedAt) / 1000).toInt()

    private fun handle(request: Request) {
        val p = request.payload
        if (request.ins == DoorLink.HANDSHAKE) {
            handshake(p[0].toInt() and 0xFF)
            return
        }
        val slot = session ?: return
        link.replySecret = request.secret
        when (request.ins) {
            // the versions, asked for, or once an upgrade is finalized
            8, 17 -> {
                send(13, version(BASIC_IO))
                send(14, version(MOTOR))
            }
            83 -> {
                send(1, byteArrayOf((mode + 1).toByte()))
                send(2, byteArrayOf(position.toByte()))
            }
            81 -> send(9, bits(events()))
            69 -> {
                send(6, bits(basicIoErrors))
                send(7, bits(motorErrors))
            }
            71 -> send(5, byteArrayOf(parameters.size.toByte(), 0, 0, 0) + bitmap(parameters.map { it.id }))
            68 -> parameters.firstOrNull { it.id == DoorLink.readInt32(p, 0) }?.let {
                send(4, int32(it.id) + int32(it.default) + ByteArray(12) + int32(it.min) + int32(it.max) + byteArrayOf(it.type.toByte()))
            }
            82 -> parameters.firstOrNull { it.id == DoorLink.readInt32(p, 0) }?.let { send(0, int32(it.id) + int32(it.value)) }
            87 -> parameters.firstOrNull { it.id == DoorLink.readInt32(p, 0) }?.let {
                val value = DoorLink.readInt32(p, 4)
                if (value in it.min..it.max) it.value = value
            }
            79 -> if (p[0].toInt() in 0..3) changeMode(p[0].toInt())
            73 -> if (mode != MODE_OFF) open()
            16 -> move(CLOSING, CLOSED, 1000)
            1 -> send(10, int32(STATISTICS_IDS) + bitmap(statistics.keys.toList()))
            2 -> statistics[DoorLink.readInt32(p, 0)]?.let { send(11, int32(DoorLink.readInt32(p, 0)) + int32(it)) }
            5 -> log.toList().forEach {
                send(12, int32((it.type shl 29) or it.id) + byteArrayOf(if (it.active) 1 else 0) + int32(it.time))
            }
            3 -> {
                val user = users.getOrNull(p[0].toInt() and 0xFF)
                val done = user != null && pinMatches(user, pin(p, 1)) && pin(p, 11).isNotEmpty()
                if (done) user!!.pin = pin(p, 11)
                send(21, result(done))
            }
            4 -> withPin(p, false, 23) { factoryReset() }
            7 -> withPin(p, true, 22) {
                log += LogEntry(7, 1, false, operatingSeconds())
                position = CLOSED
            }
            76 -> if (!pinAccepted(p, true)) send(8, result(false)) else {
                learning = true
                thread.schedule({
                    learning = false
                    statistics[LEARN_CYCLES] = (statistics[LEARN_CYCLES] ?: 0) + 1
                    log += LogEntry(0, EVENT_DOOR_LEARN, true, operatingSeconds())
                    send(8, result(true))
                }, LEARN_MILLIS, TimeUnit.MILLISECONDS)
            }
            18 -> send(24, byteArrayOf(if (learning) 1 else 0))
            9 -> {
                val node = p[0].toInt()
                val offered = p.drop(1).joinToString(".") { (it.toInt() and 0xFF).toString() }
                offeredVersions[node] = offered
                send(15, byteArrayOf(node.toByte(), if (newer(offered, versions[node])) 0 else 1))
            }
            10 -> {
                upload = Upload(p[0].toInt(), DoorLink.readInt32(p, 1))
                upgradeStatus = 1
                send(16, byteArrayOf(0))
            }
            11, 12, 13 -> upload?.add(p)
            14 -> {
                val done = upload?.let { it.node == p[0].toInt() && it.size == it.received && it.crc == DoorLink.readInt32(p, 1) } == true
                if (done) offeredVersions[p[0].toInt()]?.let { versions[p[0].toInt()] = it }
                upgradeStatus = if (done) 0 else 2
                upload = null
                send(18, byteArrayOf(upgradeStatus.toByte()))
            }
            15 -> send(19, byteArrayOf(upgradeStatus.toByte()))
            185 -> send(186, text(name))
            187 -> name = text(p)
            // a registered user's name removes that user (never the owner); another name is the next one to register
            184 -> text(p).let { userName ->
                val index = users.indexOfFirst { it?.name == userName }
                if (index > 0) users[index] = null else pendingUserName = userName
            }
            180 -> if (slot == -1 && pairing) register(p, "Owner")
            191 -> if (slot == 0) register(p, pendingUserName)
            145 -> send(146, byteArrayOf(users.count { it != null }.toByte()))
            195 -> {
                val index = p[0].toInt() and 0xFF
                send(196, byteArrayOf(index.toByte()) + text(users.getOrNull(index)?.name ?: ""))
            }
            // a joining phone presents the key of the user registered for it, and learns its slot
            192 -> if (slot >= 0) send(193, byteArrayOf(slot.toByte())) else join(request.secret)
        }
    }

    /**
     * Starts a session for the phone in [slot]; 0xFF is a phone that registers, which an unregistered door takes
     * in clear or under the default PIN digits, and a door with a user yet to join under that user's key.
     * A slot with no phone gets no answer.
     */
    private fun handshake(slot: Int) {
        if (slot == 0xFF) {
            val invited = users.filterNotNull().filter { !it.joined }.map { it.key }
            if (!pairing && invited.isEmpty()) return
            session = -1
            link.acceptedSecrets = listOf(null) + (if (pairing) listOf(DEFAULT_SECRET) else emptyList()) + invited
        } else {
            val user = users.getOrNull(slot) ?: return
            session = slot
            // a user's phone registers a new user under the user's PIN digits
            link.acceptedSecrets = listOfNotNull(user.key, user.pin?.let { pin -> ByteArray(pin.size) { pin[it].toByte() } })
        }
        link.replySecret = null
        sessions++
        link.sequence = 0
        send(DoorLink.HANDSHAKE, byteArrayOf(SLOTS.toByte()) + int32(sessions * 1000))
        link.sequence = sessions * 1000
    }

    private fun register(p: ByteArray, userName: String) {
        val slot = if (users[0] == null) 0 else users.indexOfFirst { it == null }
        if (slot < 0 || p.size < 16) return
        users[slot] = User(userName, p.copyOf(16), null, joined = slot == 0)
        pairing = false
        val next = link.sequence + 1
        send(181, byteArrayOf(slot.toByte()) + int32(next))
        link.sequence = next
    }

    private fun join(secret: ByteArray?) {
        val slot = users.indexOfFirst { it != null && !it.joined && it.key.contentEquals(secret) }
        if (slot < 0) return
        users[slot]!!.joined = true
        session = slot
        link.acceptedSecrets = listOf(users[slot]!!.key)
        send(193, byteArrayOf(slot.toByte()))
    }

    private fun changeMode(newMode: Int) {
        mode = newMode
        log += LogEntry(0, programEvent(newMode), true, operatingSeconds())
        send(1, byteArrayOf((newMode + 1).toByte()))
        send(9, bits(events()))
    }

    private fun open() {
        statistics[OPENINGS] = (statistics[OPENINGS] ?: 0) + 1
        move(OPENING, OPEN, 1000)
        thread.schedule({ move(CLOSING, CLOSED, 1000) }, HOLD_OPEN_MILLIS, TimeUnit.MILLISECONDS)
    }

    /** Reports [moving] at once and [reached] after [millis], as the leaf gets there. */
    private fun move(moving: Int, reached: Int, millis: Long) {
        report(moving)
        thread.schedule({ report(reached) }, millis, TimeUnit.MILLISECONDS)
    }

    private fun report(newPosition: Int) {
        position = newPosition
        log += LogEntry(0, newPosition, true, operatingSeconds())
        if (session != null) {
            send(2, byteArrayOf(newPosition.toByte()))
            send(9, bits(events()))
        }
    }

    private fun factoryReset() {
        parameters.forEach { it.value = it.default }
        users.fill(null)
        pairing = true
        name = "Swing door"
        mode = MODE_AUTO
        log += LogEntry(7, 0, false, operatingSeconds())
    }

    /** Runs [action] when the PIN in [p] (after the slot byte) is the slot's; answers [answer] with the result. */
    private fun withPin(p: ByteArray, emptyAllowed: Boolean, answer: Int, action: () -> Unit) {
        val accepted = pinAccepted(p, emptyAllowed)
        send(answer, result(accepted))
        if (accepted) action()
    }

    /** An empty PIN (all 0xFF) stands for none: taken for a restart or a learn cycle from a phone in session. */
    private fun pinAccepted(p: ByteArray, emptyAllowed: Boolean): Boolean {
        val user = users.getOrNull(p[0].toInt() and 0xFF) ?: return false
        val pin = pin(p, 1)
        return (emptyAllowed && pin.isEmpty()) || pinMatches(user, pin)
    }

    /** A user who never gave the door a PIN sets it with the first one given. */
    private fun pinMatches(user: User, pin: List<Int>): Boolean {
        if (pin.isEmpty()) return false
        if (user.pin == null) user.pin = pin
        return user.pin == pin
    }

    private fun events(): Int {
        var set = (1 shl position) or (1 shl programEvent(mode))
        for (system in SYSTEM_EVENTS) set = set or (1 shl system)
        if (learning) set = set or (1 shl EVENT_DOOR_LEARN)
        return set
    }

    private fun send(ins: Int, payload: ByteArray) = link.send(ins, payload)

    private fun version(node: Int) = versions.getValue(node).split(".").map { it.toInt().toByte() }.toByteArray()

    /** A firmware image as it comes in, chunk by chunk, with the CRC-32/MPEG-2 the phone sends at the end. */
    private class Upload(val node: Int, val size: Int) {
        var received = 0
        var crc = -1

        fun add(chunk: ByteArray) {
            received += chunk.size
            val padded = chunk + ByteArray((4 - chunk.size % 4) % 4)
            for (b in padded) {
                crc = crc xor ((b.toInt() and 0xFF) shl 24)
                repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
            }
        }
    }

    companion object {
        const val SLOTS = 8
        const val MOTOR = 0
        const val BASIC_IO = 1
        const val MODE_OFF = 0
        const val MODE_EXIT = 1
        const val MODE_AUTO = 2
        const val MODE_PARKING = 3
        const val CLOSING = 0
        const val CLOSED = 2
        const val OPENING = 4
        const val OPEN = 5
        const val OPENINGS = 0
        const val OPERATING_HOURS = 1
        const val POWER_UPS = 2
        const val LEARN_CYCLES = 3
        private const val STATISTICS_IDS = 8
        private const val EVENT_DOOR_OPEN = 5
        private const val EVENT_DOOR_CLOSED = 2
        private const val EVENT_DOOR_LEARN = 9
        private const val EVENT_PROGRAM_FIRST = 27
        private val SYSTEM_EVENTS = listOf(20, 21, 22, 24)
        private const val LEARN_MILLIS = 2000L
        private const val HOLD_OPEN_MILLIS = 3000L
        private const val WRONG_PIN = 0xBC

        /** What the phone seals its frames with while it registers: the default PIN digits, ten ones. */
        val DEFAULT_SECRET = ByteArray(10) { 1 }

        /** Parameter id to (type, min, max, default); types 0 int, 1 enum, 2 bitfield, 3 bool. */
        private val PARAMETERS = (0..32).map { id ->
            id to when (id) {
                0, 22 -> intArrayOf(0, 500, 10000, 3000)
                1, 2, 7, 31 -> intArrayOf(0, 0, 100, 10 + id)
                3 -> intArrayOf(1, 0, 3, 0)
                5 -> intArrayOf(1, 0, 3, 1)
                11, 12 -> intArrayOf(1, 1, 2, 1)
                8, 16 -> intArrayOf(2, 0, 255, 5)
                4, 6, 32 -> intArrayOf(3, 0, 1, 1)
                else -> intArrayOf(0, 0, 60, id)
            }
        }

        private fun int32(value: Int) = DoorLink.int32(value)

        /** The event that a door mode is on: PROGRAM_OFF, _EXIT, _AUTO, then _PARKING after _OPEN. */
        private fun programEvent(mode: Int) = EVENT_PROGRAM_FIRST + if (mode == MODE_PARKING) 4 else mode

        private fun result(done: Boolean) = byteArrayOf(if (done) 0 else WRONG_PIN.toByte())

        /** Bit i of [set] as bit i % 8 of byte i / 8. */
        private fun bits(set: Int) = byteArrayOf(set.toByte(), (set shr 8).toByte(), (set shr 16).toByte(), (set shr 24).toByte())

        private fun bitmap(ids: List<Int>): ByteArray {
            val map = ByteArray((ids.maxOrNull() ?: 0) / 8 + 1)
            for (id in ids) map[id / 8] = (map[id / 8].toInt() or (1 shl (id % 8))).toByte()
            return map
        }

        /** A PIN as sent: one ASCII digit a byte, padded with 0xFF to ten bytes. */
        private fun pin(p: ByteArray, from: Int): List<Int> =
            p.drop(from).take(10).takeWhile { it != 0xFF.toByte() }.map { it - 0x30 }

        /** A text field: UTF-8, padded with 0xFF to thirty bytes. */
        private fun text(value: String): ByteArray {
            val bytes = value.toByteArray(Charsets.UTF_8)
            return bytes + ByteArray(maxOf(0, 30 - bytes.size)) { 0xFF.toByte() }
        }

        private fun text(p: ByteArray): String = String(p.takeWhile { it != 0xFF.toByte() }.toByteArray(), Charsets.UTF_8)

        private fun newer(offered: String, current: String?): Boolean {
            val a = offered.split(".").map { it.toIntOrNull() ?: 0 }
            val b = current?.split(".")?.map { it.toIntOrNull() ?: 0 } ?: return true
            for (i in 0 until maxOf(a.size, b.size)) {
                val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
                if (d != 0) return d > 0
            }
            return false
        }
    }
}
