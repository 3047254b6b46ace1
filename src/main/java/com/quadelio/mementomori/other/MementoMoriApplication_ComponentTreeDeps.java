/*
 * Empty final class in the application's package, with no fields or methods.
 */
package com.quadelio.mementomori.other;

public final class MementoMoriApplication_ComponentTreeDeps {
}
