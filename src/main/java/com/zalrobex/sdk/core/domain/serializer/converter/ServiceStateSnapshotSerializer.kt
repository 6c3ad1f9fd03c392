/*
 * Converts a ServiceState to and from a flat JSON object of integer codes, numbers, a boolean and
 * nested values. Serializing calls each accessor of the source once and writes the result under a
 * fixed key. Deserializing wraps the object in JsonServiceStateSnapshot, which reads the same keys
 * back when they are accessed. Both directions share one Gson instance and one list type from the
 * companion. The key strings in serialize and in the snapshot must stay in step, or a round trip
 * silently yields defaults.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.CellCoverage
import com.zalrobex.weplansdk.DuplexMode
import com.zalrobex.weplansdk.GsonFactory
import com.zalrobex.weplansdk.NrFrequencyRange
import com.zalrobex.weplansdk.NrInfo
import com.zalrobex.weplansdk.NrState
import com.zalrobex.weplansdk.RadioTechnology
import com.zalrobex.weplansdk.Roaming
import com.zalrobex.weplansdk.ServiceState
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ServiceStateSnapshotSerializer : ItemSerializer<ServiceState> {
    companion object {
        /**
         * Runtime type of List<Int>, captured through an anonymous TypeToken so Gson keeps the
         * element type when writing and reading bandwidth_list.
         */
        private val bandwidthListType = object : TypeToken<List<Int>>() {}.type
        /**
         * Built on first use and then reused by every serializer and snapshot; it handles only the
         * bandwidth list and the nested NrInfo object, not the top-level fields.
         */
        private val gson: Gson by lazy {
            GsonFactory.create(listOf(NrInfo::class.java))
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ServiceState? {
        if (json == null) return null
        // An element that is not a JSON object fails this cast with a ClassCastException; no field
        // is decoded here.
        return JsonServiceStateSnapshot(json as JsonObject)
    }

    override fun serialize(
        src: ServiceState?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        // Null stays null rather than becoming an empty object.
        if (src == null) return null
        return JsonObject().apply {
            // Enums are stored as their integer value, which the snapshot maps back through each
            // type's lookup.
            addProperty("duplex_mode", src.duplexMode().value)
            addProperty("channel", src.channel())
            addProperty("data_radio", src.dataRadio().value)
            addProperty("voice_radio", src.voiceRadio().value)
            add("bandwidth_list", gson.toJsonTree(src.bandwidthList(), bandwidthListType))
            addProperty("carrier_aggregation", src.carrierAggregation())
            addProperty("data_coverage", src.dataCoverage().value)
            addProperty("voice_coverage", src.voiceCoverage().value)
            addProperty("voice_roaming", src.voiceRoaming().value)
            addProperty("data_roaming", src.dataRoaming().value)
            addProperty("data_nr_state", src.nrState().value)
            addProperty("nr_frequency_range", src.nrFrequencyRange().value)
            val nrInfo = src.nrInfo()
            // An empty NrInfo is left out entirely; reading a snapshot without this key gives
            // NrInfo.NrInfoDefaults instead.
            if (nrInfo.isEmpty().not()) {
                add("data_nr_info", gson.toJsonTree(nrInfo, NrInfo::class.java))
            }
        }
    }

    // Values are read from the JSON on first access; missing ones fall back to unknown defaults
    class JsonServiceStateSnapshot(json: JsonObject) : ServiceState {

        private val duplexMode by lazy {
            // The fallback covers an absent key; a key holding JSON null would make asInt throw
            // rather than fall back.
            json["duplex_mode"]?.asInt?.let {
                DuplexMode.DuplexModeLookup.fromValue(it)
            } ?: DuplexMode.Unknown
        }

        private val channel by lazy {
            // -1 marks a missing channel.
            json["channel"]?.asInt ?: -1
        }

        private val dataRadio by lazy {
            json["data_radio"]?.asInt?.let {
                RadioTechnology.RadioTechnologyLookup.fromValue(it)
            } ?: RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN
        }

        private val voiceRadio by lazy {
            json["voice_radio"]?.asInt?.let {
                RadioTechnology.RadioTechnologyLookup.fromValue(it)
            } ?: RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN
        }

        /**
         * Unlike the other fields, this one is decoded eagerly in the constructor, so a
         * bandwidth_list that is not an array fails when the snapshot is created, not when
         * bandwidthList() is called. An absent key gives an empty list.
         */
        private val bandwidthList: List<Int> = if (json.has("bandwidth_list")) {
            gson.fromJson<List<Int>>(
                json.getAsJsonArray("bandwidth_list"),
                bandwidthListType
            )
        } else {
            emptyList()
        }

        private val carrierAggregation by lazy {
            // An absent key reads as false, the same as no aggregation.
            json["carrier_aggregation"]?.asBoolean ?: false
        }

        private val dataCoverage by lazy {
            json["data_coverage"]?.asInt?.let {
                CellCoverage.CellCoverageLookup.fromValue(it)
            } ?: CellCoverage.COVERAGE_UNKNOWN
        }

        private val voiceCoverage by lazy {
            json["voice_coverage"]?.asInt?.let {
                CellCoverage.CellCoverageLookup.fromValue(it)
            } ?: CellCoverage.COVERAGE_UNKNOWN
        }

        private val voiceRoaming by lazy {
            json["voice_roaming"]?.asInt?.let {
                Roaming.RoamingLookup.fromValue(it)
            } ?: Roaming.Unknown
        }

        private val dataRoaming by lazy {
            json["data_roaming"]?.asInt?.let {
                Roaming.RoamingLookup.fromValue(it)
            } ?: Roaming.Unknown
        }

        private val nrState by lazy {
            // Serialize writes this under data_nr_state, not nr_state; the two key names must
            // match.
            json["data_nr_state"]?.asInt?.let {
                NrState.NrStateLookup.fromValue(it)
            } ?: NrState.None
        }

        private val nrFrequencyRange by lazy {
            json["nr_frequency_range"]?.asInt?.let {
                NrFrequencyRange.NrFrequencyRangeLookup.fromValue(it)
            } ?: NrFrequencyRange.Unknown
        }

        private val nrInfo by lazy {
            // The nested object is handed whole to the shared Gson; a value that is not an object
            // makes asJsonObject throw instead of falling back.
            json["data_nr_info"]?.asJsonObject?.let {
                gson.fromJson(
                    it,
                    NrInfo::class.java
                )
        } ?: NrInfo.NrInfoDefaults
        }

        /**
         * Each accessor returns its delegated field, so the first call pays the parsing cost and
         * later calls reuse the cached value.
         */
        override fun nrState(): NrState = nrState

        override fun dataCoverage(): CellCoverage = dataCoverage

        override fun carrierAggregation(): Boolean = carrierAggregation

        override fun nrInfo(): NrInfo = nrInfo

        override fun voiceCoverage(): CellCoverage = voiceCoverage

        override fun channel(): Int = channel

        override fun dataRoaming(): Roaming = dataRoaming

        override fun duplexMode(): DuplexMode = duplexMode

        override fun bandwidthList(): List<Int> = bandwidthList

        override fun voiceRoaming(): Roaming = voiceRoaming

        override fun dataRadio(): RadioTechnology = dataRadio

        override fun voiceRadio(): RadioTechnology = voiceRadio

        override fun nrFrequencyRange(): NrFrequencyRange = nrFrequencyRange
    }
}
