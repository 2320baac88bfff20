/*
 * Builds the filter options from the repository's oldest order date: four fixed date-range keys,
 * then one entry per calendar year, newest first. The work runs on the IO dispatcher, and any
 * exception becomes a failed Result.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.model.Filters
import br.com.sollebex.sherwinspmpoc.domain.repository.OrdersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class GetAvailableFiltersUseCaseImpl(
    private val ordersRepository: OrdersRepository,
) : GetAvailableFiltersUseCase {

    override suspend fun invoke(): Result<Filters> = withContext(Dispatchers.IO) {
        try {
            // A failed repository result gives a successful empty Filters, not a failure, so
            // callers get no options at all.
            val oldestOrderDate = ordersRepository.getOldestOrderDate().getOrNull()
                ?: return@withContext Result.success(Filters(listOf()))

            val filters = getDateRangeFilters(oldestOrderDate)

            Result.success(Filters(filters))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // Fixed date ranges followed by every year from the current one down to the oldest order's year
    private suspend fun getDateRangeFilters(oldestDate: Long): List<String> =
        withContext(Dispatchers.IO) {
            // Both years are taken in UTC, so the year boundary follows UTC, not the device's
            // zone.
            val oldestOrderLocalDate = Instant.fromEpochMilliseconds(oldestDate)
                .toLocalDateTime(TimeZone.UTC)
                .date

            val currentYear = Clock.System.now()
                .toLocalDateTime(TimeZone.UTC)
                .date
                .year

            val oldestOrderYear = oldestOrderLocalDate.year

            // These strings spell the DateRangeKeys entry names.
            val filters = mutableListOf(
                "ALL_DATES",
                "LAST_30_DAYS",
                "LAST_3_MONTHS",
                "LAST_6_MONTHS"
            )

            // If the current year is Y and the oldest order is two years older, this adds Y, Y-1
            // and Y-2. An oldest year later than the current one adds nothing.
            for (year in currentYear downTo oldestOrderYear) {
                filters.add(year.toString())
            }

            filters
        }
}
