/*
 * A checked exception whose message names the file that was rejected as an Assets file name.
 */
package com.lanbero.audio.manager.general.errors;

public class AudioAssetsInvalidException extends Exception {
  public AudioAssetsInvalidException(String fileName) {
    super("The file name is not a valid Assets file: " + fileName);
  }
}
