/*
 * Defines the order model shared by storage and JSON: a sealed Order with five common identifiers
 * and three subclasses. The module registers each subclass for polymorphic use, and the json
 * instance writes the subtype under an orderType key, using each subclass's SerialName as its
 * value.
 */
package br.com.sollebex.sherwinspmpoc.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

@Serializable
sealed class Order {

    abstract val id: String
    abstract val accountNumber: String
    abstract val storeName: String
    abstract val storeNumber: String
    abstract val poNumber: String

    @SerialName("Online")
    @Serializable
    data class OnlineOrder(
        override val id: String,
        override val accountNumber: String,
        override val storeName: String,
        override val storeNumber: String,
        override val poNumber: String,
        val omsOrder: String?,
        val orderDateTime: Long?,
        val orderNumber: String?,
        val orderNumberFormatted: String?,
        val orderStatus: String?,
    ) : Order()

    /**
     * The JSON tag "Instore" is separate from the "InStore" string the entity mappers use, so the
     * two are not interchangeable.
     */
    @SerialName("Instore")
    @Serializable
    data class InStoreOrder(
        override val id: String,
        override val accountNumber: String,
        override val storeName: String,
        override val storeNumber: String,
        override val poNumber: String,
        val itemCount: Long?,
        val jobName: String?,
        val jobNumber: String?,
        val totalCost: Double?,
        val transactionDate: Long?,
        val transactionDescription: String?,
        val transactionNumber: String?,
        val transactionType: String?,
    ) : Order()

    @SerialName("Empty")
    @Serializable
    data class Empty(
        override val id: String,
        override val accountNumber: String,
        override val storeName: String,
        override val storeNumber: String,
        override val poNumber: String,
    ) : Order()

}

val orderSerializersModule = SerializersModule {
    polymorphic(Order::class) {
        subclass(Order.OnlineOrder.serializer())
        subclass(Order.InStoreOrder.serializer())
        subclass(Order.Empty.serializer())
    }
}

val json = Json {
    serializersModule = orderSerializersModule
    // This key must not clash with a property of any subclass; none of the three declares
    // orderType.
    classDiscriminator = "orderType"
    // Lets decoding skip keys it does not know, such as fields of another subclass, instead of
    // failing.
    ignoreUnknownKeys = true
}
