/*
 * Exception that carries only a message and no cause.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

class InsertOrderException(message: String) : Exception(message)
