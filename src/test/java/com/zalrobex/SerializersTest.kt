package com.zalrobex

import com.google.gson.reflect.TypeToken
import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer
import com.zalrobex.utils.date.WeplanDate
import com.zalrobex.weplansdk.AlarmSettings
import com.zalrobex.weplansdk.AmazonCredentials
import com.zalrobex.weplansdk.BaseThroughput
import com.zalrobex.weplansdk.CallDimension
import com.zalrobex.weplansdk.CallStatus
import com.zalrobex.weplansdk.CdmaCellIdentity
import com.zalrobex.weplansdk.CellCoverage
import com.zalrobex.weplansdk.CellIdentity
import com.zalrobex.weplansdk.CellSignalStrength
import com.zalrobex.weplansdk.CellSource
import com.zalrobex.weplansdk.Credentials
import com.zalrobex.weplansdk.DuplexMode
import com.zalrobex.weplansdk.IntervalType
import com.zalrobex.weplansdk.NrFrequencyRange
import com.zalrobex.weplansdk.NrInfo
import com.zalrobex.weplansdk.NrState
import com.zalrobex.weplansdk.RadioTechnology
import com.zalrobex.weplansdk.Roaming
import com.zalrobex.weplansdk.ServiceState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SerializersTest {
    private val alarm = object : AlarmSettings {
        override val intervalMinutes = 30
        override val intervalType = IntervalType.Default
        override val syncFirstDelayMillis = 1L
        override val syncDefaultDelayMillis = 2L
        override val syncDeadlineMillis = 3L
    }
    private val credentials = object : AmazonCredentials {
        override val key = "key"
        override val secret = "secret"
        override val expireDate = WeplanDate(42L)
    }
    private val call = object : CallDimension {
        override val date = WeplanDate(7L)
        override val callStatus = CallStatus.Offhook
        override val cell = Cell<CellIdentity, CellSignalStrength>()
    }
    private val serviceState = object : ServiceState {
        override fun duplexMode() = DuplexMode.Tdd
        override fun channel() = 5
        override fun dataRadio() = RadioTechnology.RIL_RADIO_TECHNOLOGY_NR
        override fun voiceRadio() = RadioTechnology.RIL_RADIO_TECHNOLOGY_LTE
        override fun bandwidthList() = listOf(10, 20)
        override fun carrierAggregation() = true
        override fun dataCoverage() = CellCoverage.COVERAGE_UNKNOWN
        override fun voiceCoverage() = CellCoverage.COVERAGE_UNKNOWN
        override fun voiceRoaming() = Roaming.Domestic
        override fun dataRoaming() = Roaming.International
        override fun nrState() = NrState.Connected
        override fun nrFrequencyRange() = NrFrequencyRange.Mmwave
        override fun nrInfo() = NrInfo(isNrAvailable = true)
    }

    private fun cdma(basestationId: Int, operatorNameShort: String?) = object : CdmaCellIdentity {
        override val source = CellSource.Unknown
        override val basestationId = basestationId
        override val latitude = 100
        override val longitude = 200
        override val networkId = 3
        override val systemId = 4
        override val operatorNameShort = operatorNameShort
        override val operatorNameLong = "Long name"
    }

    private fun <T> roundTrip(clazz: Class<T>, value: T, key: String): T {
        val serializer = GsonSerializer(clazz)
        val json = serializer.serialize(value)
        assertTrue(json, json.contains("\"$key\""))
        return serializer.deserialize(json)
    }

    @Test
    fun eachModelRoundTripsThroughItsConverter() {
        roundTrip(AlarmSettings::class.java, alarm, "syncDeadlineMillis").let {
            assertEquals(listOf(30, IntervalType.Default, 1L, 2L, 3L),
                listOf(it.intervalMinutes, it.intervalType, it.syncFirstDelayMillis, it.syncDefaultDelayMillis, it.syncDeadlineMillis))
        }
        val throughput = object : BaseThroughput { override val saveBytesHistogram = true }
        assertTrue(roundTrip(BaseThroughput::class.java, throughput, "saveBytesHistogram").saveBytesHistogram)
        roundTrip(AmazonCredentials::class.java, credentials, "expiresAt").let {
            assertEquals(listOf("key", "secret", 42L), listOf(it.key, it.secret, it.expireDate.millis))
        }
        roundTrip(CallDimension::class.java, call, "call_status").let {
            assertEquals(7L, it.date.millis)
            assertEquals(CallStatus.Offhook, it.callStatus)
        }
        roundTrip(CdmaCellIdentity::class.java, cdma(9, "Short"), "basestationId").let {
            assertEquals(listOf(9, 100, 200, 3, 4, "Short", "Long name"),
                listOf(it.basestationId, it.latitude, it.longitude, it.networkId, it.systemId, it.operatorNameShort, it.operatorNameLong))
        }
        roundTrip(ServiceState::class.java, serviceState, "data_nr_state").let {
            assertEquals(
                listOf(DuplexMode.Tdd, 5, RadioTechnology.RIL_RADIO_TECHNOLOGY_NR, RadioTechnology.RIL_RADIO_TECHNOLOGY_LTE,
                    listOf(10, 20), true, Roaming.Domestic, Roaming.International, NrState.Connected,
                    NrFrequencyRange.Mmwave, NrInfo(isNrAvailable = true)),
                listOf(it.duplexMode(), it.channel(), it.dataRadio(), it.voiceRadio(), it.bandwidthList(),
                    it.carrierAggregation(), it.voiceRoaming(), it.dataRoaming(), it.nrState(),
                    it.nrFrequencyRange(), it.nrInfo())
            )
        }
    }

    @Test
    fun listsRoundTripAndAMalformedListIsLoggedAsEmpty() {
        val serializer = GsonSerializer(AmazonCredentials::class.java)
        val type = object : TypeToken<List<AmazonCredentials>>() {}
        val other = object : AmazonCredentials by credentials { override val key = "other" }

        val list = serializer.deserializeList(serializer.serializeList(listOf(credentials, other), type), type)

        assertEquals(listOf("key", "other"), list.map { it.key })
        assertEquals(emptyList<AmazonCredentials>(), serializer.deserializeList("{\"not\":\"a list\"}", type))
        assertTrue(ShadowLog.getLogs().any { it.type == android.util.Log.ERROR && it.throwable != null })
    }

    @Test
    fun absentKeysFallBackToDefaultsOrFail() {
        GsonSerializer(AlarmSettings::class.java).deserialize("{}").let {
            assertEquals(AlarmSettings.Default.intervalMinutes, it.intervalMinutes)
            assertEquals(AlarmSettings.Default.syncDeadlineMillis, it.syncDeadlineMillis)
        }
        GsonSerializer(AmazonCredentials::class.java).deserialize("{}").let {
            assertEquals(Credentials.Default.key, it.key)
            assertEquals(Credentials.Default.expireDate.millis, it.expireDate.millis)
        }
        GsonSerializer(CallDimension::class.java).deserialize("{}").let {
            assertEquals(CallDimension.Default.callStatus, it.callStatus)
            assertEquals(CallDimension.Default.date.millis, it.date.millis)
        }
        assertThrows(NullPointerException::class.java) {
            GsonSerializer(BaseThroughput::class.java).deserialize("{}")
        }
    }

    @Test
    fun cdmaIdentityWithoutBasestationWritesOnlyItsSourceAndNullNamesAreLeftOut() {
        val serializer = GsonSerializer(CdmaCellIdentity::class.java)
        assertEquals("{\"source\":0}", serializer.serialize(cdma(Int.MAX_VALUE, "Short")))

        val json = serializer.serialize(cdma(9, null))
        assertFalse(json.contains("operatorNameShort"))
        assertNull(serializer.deserialize(json).operatorNameShort)
        assertEquals(Int.MAX_VALUE, serializer.deserialize("{}").latitude)
    }

    @Test
    fun serviceStateWritesNrInfoOnlyWhenNotEmptyAndReadsMissingKeysAsUnknown() {
        val serializer = GsonSerializer(ServiceState::class.java)
        val emptyNr = object : ServiceState by serviceState { override fun nrInfo() = NrInfo() }
        assertFalse(serializer.serialize(emptyNr).contains("data_nr_info"))

        val read = serializer.deserialize("{}")
        assertEquals(
            listOf(DuplexMode.Unknown, -1, RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN, emptyList<Int>(), false,
                CellCoverage.COVERAGE_UNKNOWN, Roaming.Unknown, NrState.None, NrFrequencyRange.Unknown, NrInfo.NrInfoDefaults),
            listOf(read.duplexMode(), read.channel(), read.voiceRadio(), read.bandwidthList(), read.carrierAggregation(),
                read.dataCoverage(), read.dataRoaming(), read.nrState(), read.nrFrequencyRange(), read.nrInfo())
        )
    }
}
