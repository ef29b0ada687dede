package app.pin;

import java.util.Arrays;
import java.util.Date;
import java.util.Random;

/**
 * Holds a PIN with each character stored XOR-masked by its position; length counts the characters
 * held and never exceeds maxLength.
 */
public class PinBuffer {
  public int                        minLength;
  public int                        maxLength;
  public int                        tag;
  public int                        length;
  public char[]                     chars, key;

  public static final int           DEFAULT_MIN_LENGTH = 6;
  public static final int           DEFAULT_MAX_LENGTH = 10;
  public static final int           MAX_CAPACITY = 32;
  public static Random              random = new Random(new Date().getTime());
  
  /*
   * default constructor, length constraints - default, tag - 0
   * 
   */
  public PinBuffer() {
    this(DEFAULT_MIN_LENGTH, DEFAULT_MAX_LENGTH, 0);
  }
  /*
   * constructor with length constraints passed, tag - 0
   * 
   */
  public PinBuffer(int aMinPinLength, int aMaxPinLength) {
    this(aMinPinLength, aMaxPinLength, 0);    
  }
  /*
   * constructor with all parameter values passed
   * 
   */
  public PinBuffer(int aMinPinLength, int aMaxPinLength, int aTag) {
    setLengthRange(aMinPinLength, aMaxPinLength);
    key = createKeyTable();
    // Always MAX_CAPACITY long, so any maxLength that setLengthRange accepts (at most 32) fits in
    // both chars and the key table.
    chars = new char[MAX_CAPACITY];
    tag = aTag;
  }
  /*
   * copy constructor
   * 
   */
  public PinBuffer(PinBuffer aPin) {
    // Copies the characters still masked; the copy builds the same key table, so unmask() on it
    // returns the same PIN.
    length = aPin.getLength();
    if (aPin.getChars() != null) {
      chars =  new char[aPin.getChars().length];
	  System.arraycopy(aPin.getChars(), 0, chars, 0, aPin.getChars().length);
	} else {
	  chars = new char[MAX_CAPACITY];
	}
    minLength = aPin.getMinLength();
    maxLength = aPin.getMaxLength();
	tag = aPin.getTag();
    key = createKeyTable();
  }
  /*
   * append a new character to pin buffer if there is still a space for it
   * returns true if the char was appended, false if pin is already maxed out
   * 
   */
  public boolean append(char aCharacter) {
    boolean ret_val;
    /*
     * this variable works as a new char position - position of a new char in our buffer
     * 
     */
    int position = length;
    // A full buffer rejects the character and leaves chars and length unchanged.
    if (position >= maxLength) {
      ret_val = false;
    } else {
      chars[position] = mask(aCharacter, position);
      length++;      
      ret_val = true;
    }
    return ret_val;
  }
  
  /*
   * clears the pin buffer - fills chars with '\0' and sets length to 0
   */
  public void clear() {
    Arrays.fill(chars, '\0');
    length = 0;
  }

  /*
   * returns a character, masked with the key table entry for its position
   * 
   */
  public final char mask(char aCharacter, int aPosition) {
    // XOR undoes itself, and key[i] is i: '5' (0x35) at position 3 is stored as 0x36, and 0x36 ^ 3
    // gives 0x35 back.
    return (char) (aCharacter ^ key[aPosition]);
  }
 
  /*
   * cycles thru the chars array, applying the key table to it, casts it to char type, copies into pin array and returns it
   * 
   */
  public char[] unmask() {
	// Rebuilds the table instead of reading key; createKeyTable always yields the same values, so
	// the result matches mask().
	char[] pin = new char[length];
    char[] key_table = createKeyTable();
    for(int i = 0; i < length; ++i) {
      pin[i] = (char) (chars[i] ^ key_table[i]);
    }
    return pin;
  }
  /*
   * builds the key table used to mask the pin characters
   * 
   */
  public static char[] createKeyTable() {
    char[] key_table = new char[MAX_CAPACITY];
    char i = 0;
    while (i < MAX_CAPACITY) {
      key_table[i] = i;
      i++;
    }
    return key_table;
  }
  
  /*
   * convenience method
   * returns the pin as a string
   * internally, it is represented as a char[], but sometimes we need a string
   *
   */
  public String toText() {
    return new String(unmask()).trim();
  }

  /*
   * returns the masked pin buffer as a string
   * 
   */
  @Override
  public String toString() {
    // The array is MAX_CAPACITY long; trim drops the trailing '\0' slots past length.
    return new String(getChars()).trim();
  }
  /*
   * deletes one character from the pin buffer
   * if the length > 0, set the length - 1 position in array to '\0' and decrement lenght
   * returns true if one character has been removed from the pin, false if pin is already empty
   * 
   */
  public boolean delete() {
    boolean ret_val;
    if (length > 0) {
      // Zeroes the freed slot so no masked character remains past length.
      chars[length - 1] = 0;
      length--;
      ret_val = true;
    } else {
      ret_val = false;
    }
    return ret_val;
  }

  /*
   * returns a number of characters in the pin
   * 
   */
  public int getLength() {
    return length;
  }
  /*
   * returns the maximum pin length
   * 
   */
  public int getMaxLength() {
    return maxLength;
  }
  /*
   * returns the minimum pin length
   * 
   */
  public int getMinLength() {
    return minLength;
  }
  /*
   * returns the tag associated with this PinBuffer
   * 
   */
  public int getTag() {
    return tag;
  }
  /*
   * returns a string consisting of PIN's length number of '*' characters
   * 
   */
  public String getMaskedText() {
    char[] repeated = new char[length];
    for (int i = 0; i < length; i++) {
      repeated[i] = '*';
    }
    return new String(repeated);
  }
  /*
   * returns true if pin is too short
   * 
   */
  public boolean isTooShort() {
    return length < minLength;
  }
  /*
   * sets minima & maxima for pin length
   * 
   */
  public final void setLengthRange(int aMinPinLength, int aMaxPinLength) {
    // Each bound falls back to its default on its own: (0, 8) gives 6..8, and (8, 4) gives 6..10.
    if (aMinPinLength < 1 ||
    	aMinPinLength > aMaxPinLength ||
    	aMinPinLength > MAX_CAPACITY) {
      minLength = DEFAULT_MIN_LENGTH;
    }
    else {
      minLength = aMinPinLength;
    }
    if (aMaxPinLength < 1 ||
    	aMaxPinLength < aMinPinLength ||
    	aMaxPinLength > MAX_CAPACITY) {
      maxLength = DEFAULT_MAX_LENGTH;
    }
    else {
      maxLength = aMaxPinLength;
    }
  }
 
  /**
   * Returns the internal masked array itself, not a copy.
   */
  public char[] getChars() {
    return chars;
  }
}
