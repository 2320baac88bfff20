package com.evdarex.pro.registration.data.repository.tracker

/**
 * Registration status allows to know the completeness and status of registration of user.
 */
public interface CompleteStatusRepository {
  /**
   * @param isComplete boolean value for completeness to be set
   */
  public suspend fun setCompleteStatus(isComplete: Boolean)

  /**
   * @return boolean value of registration status for user, or null if it hasn't been set
   */
  public suspend fun getCompleteStatus(): Boolean?
}
