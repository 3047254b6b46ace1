/*
 * Declares one method that receives the MementoMoriApplication instance to inject dependencies
 * into.
 */
package com.quadelio.mementomori.other;

public interface MementoMoriApplication_GeneratedInjector {
  void injectMementoMoriApplication(MementoMoriApplication mementoMoriApplication);
}
