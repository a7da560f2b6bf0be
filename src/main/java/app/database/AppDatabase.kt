package app.database

import android.content.Context
import androidx.room.Room
import assa.commonmodel.parameter.ParameterDatabase
import parametermodel.ParameterDao

/**
 * The app's Room database of door parameters (definitions and values cached per door), opened once.
 */
class AppDatabase private constructor(private val database: ParameterDatabase) {

    /** Access to the stored parameters. */
    fun parameterDao(): ParameterDao = database.parameterDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: AppDatabase(
                    Room.databaseBuilder(context.applicationContext, ParameterDatabase::class.java, "parameter-database-name")
                        .build()
                ).also { instance = it }
            }
    }
}
