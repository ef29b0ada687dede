package eu.pelravex.model.io;

///Class representing error status

@Deprecated
public enum eStatus {
    Ok,
    Warning,
    Error,
    Auth,
    Virtual,
    Unauthorized
}//eStatus
