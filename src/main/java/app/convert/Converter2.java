package app.convert;

import app.core.Request;
import app.documents.Document2;

/**
 * Wraps a document in the request that carries it to the service.
 */
public final class Converter2 {
  private Converter2() {}

  public static Request convert(Document2 document) {
    return new Request(document);
  }
}
