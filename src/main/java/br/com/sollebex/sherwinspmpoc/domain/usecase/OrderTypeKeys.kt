/*
 * Filters are matched against these constant names as plain strings.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

enum class OrderTypeKeys {
    ONLINE,
    IN_STORE,
    ALL_ORDERS
}
