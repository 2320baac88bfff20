/*
 * Named relative date windows that an order filter can use.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

enum class DateRangeKeys {
    ALL_DATES,
    LAST_30_DAYS,
    LAST_3_MONTHS,
    LAST_6_MONTHS,
}
