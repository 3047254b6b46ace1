/*
 * Combines accelerometer and magnetometer readings into the device's roll and pitch and publishes
 * them on a conflated channel. Each sensor callback stores a copy of that sensor's latest values.
 * Once both are known, it computes a rotation matrix and its orientation angles and sends them.
 * init must run before readings arrive, and cancel unregisters the listener and closes the
 * channel.
 */
package com.quadelio.mementomori.uiCompose.utilUis.parallax.sesor

import android.content.Context
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.quadelio.mementomori.uiCompose.utilUis.parallax.model.SensorData
import kotlinx.coroutines.channels.Channel

/**
 * Reads the accelerometer and magnetometer and sends the device's roll and pitch (radians) to
 * [data], newest only. In landscape the two axes swap. [init] starts listening, [cancel] stops.
 */
class SensorDataManager(context: Context) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var orientation = Configuration.ORIENTATION_PORTRAIT
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    /**
     * CONFLATED keeps only the latest value, so a slow collector skips stale readings and trySend
     * never has to wait.
     */
    val data: Channel<SensorData> = Channel(Channel.CONFLATED)

    fun init(orientation: Int) {
        this.orientation = orientation
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun cancel() {
        sensorManager.unregisterListener(this)
        data.close()
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            // The values are cloned because the framework may reuse the event's array after this
            // callback returns.
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values.clone()
        }
        val g = gravity ?: return
        val m = geomagnetic ?: return
        val rotation = FloatArray(9)
        // getRotationMatrix returns false when the two readings can't yield a usable matrix, for
        // example in free fall, so that event sends nothing.
        if (!SensorManager.getRotationMatrix(rotation, null, g, m)) return
        val angles = SensorManager.getOrientation(rotation, FloatArray(3))
        val pitch = angles[1]
        val roll = angles[2]
        data.trySend(
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) SensorData(roll = pitch, pitch = roll)
            else SensorData(roll = roll, pitch = pitch)
        )
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
