/*
 * Declares an empty public class with only a no-argument constructor.
 */
package com.velvania.nildesk;

public class DataBindingInfo {

  public DataBindingInfo() {
  }
}
