package br.com.sollebex.sherwinspmpoc.domain.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * Immutable lets Compose treat equal orders as stable and skip recomposing them.
 */
@Immutable
@Serializable
sealed class Order {

    /**
     * Fallback for entities with an unknown orderType, so storeName and poNumber may be null.
     */
    @Immutable
    @Serializable
    @SerialName("Empty")
    data class Empty(
        val id: String,
        val accountNumber: String,
        val storeName: String?,
        val storeNumber: String,
        val poNumber: String?
    ) : Order()

    @Immutable
    @Serializable
    @SerialName("Online")
    data class OnlineOrder(
        val id: String,
        val accountNumber: String,
        val storeName: String,
        val storeNumber: String,
        val poNumber: String,
        val omsOrder: Boolean?,
        val orderDateTime: String,
        val orderNumber: String,
        val orderNumberFormatted: String,
        val orderStatus: String,
    ) : Order()

    @Immutable
    @Serializable
    @SerialName("InStore")
    data class InStoreOrder(
        val id: String,
        val accountNumber: String,
        val storeName: String,
        val storeNumber: String,
        val poNumber: String,
        val itemCount: Long?,
        val jobName: String,
        val jobNumber: String,
        val totalCost: Double?,
        val transactionDate: Long?,
        val transactionDescription: String,
        val transactionNumber: String?,
        val transactionType: String
    ) : Order()

}

/**
 * Registers all three subtypes under Order so polymorphic decoding can resolve each SerialName.
 */
val orderSerializersModule = SerializersModule {
    polymorphic(Order::class) {
        subclass(Order.OnlineOrder.serializer())
        subclass(Order.InStoreOrder.serializer())
        subclass(Order.Empty.serializer())
    }
}

val json = Json {
    serializersModule = orderSerializersModule
    // The subtype's SerialName is written under "orderType", for example
    // {"orderType":"Online",...}.
    classDiscriminator = "orderType"
    // Extra JSON fields are dropped instead of failing the decode.
    ignoreUnknownKeys = true
}
