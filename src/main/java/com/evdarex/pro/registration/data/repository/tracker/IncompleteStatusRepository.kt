package com.evdarex.pro.registration.data.repository.tracker

/**
 * Registration status allows to know the completeness and status of registration of user.
 */
public interface IncompleteStatusRepository {
  /**
   * @param isIncomplete boolean value for incompleteness to be set
   */
  public suspend fun setIncompleteStatus(isIncomplete: Boolean)

  /**
   * @return boolean value of registration status for user, or null if it hasn't been set
   */
  public suspend fun getIncompleteStatus(): Boolean?
}
