/*
 * The parts a type exposes: constructor name, arguments and nullability.
 */
package typemodel

interface Typed {
    fun typeConstructor(): String
    fun arguments(): List<Any>
    fun isMarkedNullable(): Boolean
}
