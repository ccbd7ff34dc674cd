/*
 * Immutable offset, length and flags triple, exposed as plain Java fields.
 */
package app.io

class ByteRange(@JvmField val offset: Long, @JvmField val length: Long, @JvmField val flags: Int)
