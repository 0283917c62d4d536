/*
 * Plain Exception subclass that carries only a message and no cause.
 */
package pl.lanvovio.dietandtraining.domain.common.architecture.exception

class BackendErrorException(message: String) :
    Exception(message)
