package app.model

/**
 * Common base of the server's response models.
 */
open class BaseEntity
