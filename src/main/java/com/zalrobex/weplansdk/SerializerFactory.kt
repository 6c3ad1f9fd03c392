package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.AlarmSettingsSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.BaseThroughputSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.BasicAmazonCredentialsSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.CallDimensionSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.CdmaCellIdentitySerializer
import com.zalrobex.sdk.core.domain.serializer.converter.ServiceStateSnapshotSerializer

object SerializerFactory {
    /**
     * The converter for a model class, or null when the class has none.
     */
    fun getSerializer(clazz: Class<*>): ItemSerializer<*>? = when (clazz) {
        AlarmSettings::class.java -> AlarmSettingsSerializer()
        BaseThroughput::class.java -> BaseThroughputSerializer()
        AmazonCredentials::class.java -> BasicAmazonCredentialsSerializer()
        CallDimension::class.java -> CallDimensionSerializer()
        CdmaCellIdentity::class.java -> CdmaCellIdentitySerializer()
        ServiceState::class.java -> ServiceStateSnapshotSerializer()
        else -> null
    }
}
