package br.com.sollebex.sherwinspmpoc.domain.mappers

import br.com.sollebex.sherwinspmpoc.data.dao.OrderHistoryEntity
import br.com.sollebex.sherwinspmpoc.domain.model.Order
import br.com.sollebex.sherwinspmpoc.domain.model.json
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Writes the "Online" tag plus the common and online-only fields; in-store fields are not passed.
 */
fun Order.OnlineOrder.toEntity(): OrderHistoryEntity {
    return OrderHistoryEntity(
        id = this.id,
        orderType = "Online",
        accountNumber = this.accountNumber,
        storeName = this.storeName,
        storeNumber = this.storeNumber,
        poNumber = this.poNumber,
        omsOrder = this.omsOrder,
        orderDateTime = this.orderDateTime,
        orderNumber = this.orderNumber,
        orderNumberFormatted = this.orderNumberFormatted,
        orderStatus = this.orderStatus
    )
}

fun Order.InStoreOrder.toEntity(): OrderHistoryEntity {
    return OrderHistoryEntity(
        id = this.id,
        orderType = "InStore",
        accountNumber = this.accountNumber,
        storeName = this.storeName,
        storeNumber = this.storeNumber,
        poNumber = this.poNumber,
        itemCount = this.itemCount,
        jobName = this.jobName,
        jobNumber = this.jobNumber,
        transactionDate = this.transactionDate,
        transactionDescription = this.transactionDescription,
        transactionNumber = this.transactionNumber,
        transactionType = this.transactionType,
        totalCost = this.totalCost
    )
}

fun OrderHistoryEntity.toDomainModel(): Order {
    // Tag matching is exact and case-sensitive: "Online" and "InStore" restore their subclasses,
    // and any other value, for example "Instore", falls back to Order.Empty holding just the five
    // common fields.
    return when (this.orderType) {
        "Online" -> Order.OnlineOrder(
            id = this.id,
            accountNumber = this.accountNumber,
            storeName = this.storeName,
            storeNumber = this.storeNumber,
            poNumber = this.poNumber,
            omsOrder = this.omsOrder,
            orderDateTime = this.orderDateTime,
            orderNumber = this.orderNumber,
            orderNumberFormatted = this.orderNumberFormatted,
            orderStatus = this.orderStatus
        )
        "InStore" -> Order.InStoreOrder(
            id = this.id,
            accountNumber = this.accountNumber,
            storeName = this.storeName,
            storeNumber = this.storeNumber,
            poNumber = this.poNumber,
            itemCount = this.itemCount,
            jobName = this.jobName,
            jobNumber = this.jobNumber,
            totalCost = this.totalCost,
            transactionDate = this.transactionDate,
            transactionDescription = this.transactionDescription,
            transactionNumber = this.transactionNumber,
            transactionType = this.transactionType
        )
        else -> Order.Empty(
            id = this.id,
            accountNumber = this.accountNumber,
            storeName = this.storeName,
            storeNumber = this.storeNumber,
            poNumber = this.poNumber
        )
    }
}

/**
 * Encodes through the sealed Order serializer, so the output carries an orderType key set to the
 * subclass's SerialName, e.g. "Instore" for InStoreOrder.
 */
fun Order.toStringJson(): String =
    json.encodeToString(this)

fun List<Order>.toStringJson(): String =
    json.encodeToString(this)

/**
 * Throws a serialization exception when orderType is absent or names no known subclass; extra
 * unknown keys are ignored.
 */
fun String.toOrder(): Order =
    json.decodeFromString(this)

fun String.toListOrder(): List<Order> =
    json.decodeFromString(this)

/**
 * Expects only OnlineOrder and InStoreOrder elements: any other element, such as Order.Empty,
 * reaches the cast and throws ClassCastException.
 */
fun List<Order>.toEntityList(): List<OrderHistoryEntity> {
    return this.map { order ->
        when (order) {
            is Order.OnlineOrder -> order.toEntity()
            else -> (order as Order.InStoreOrder).toEntity()
        }
    }
}
