/*
 * An empty abstract class with no members.
 */
package types

abstract class TypeBase
