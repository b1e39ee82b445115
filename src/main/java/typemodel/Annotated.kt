/*
 * Anything that carries a set of annotation names.
 */
package typemodel

import annotations.Annotations

interface Annotated {
    val annotations: Annotations
}
