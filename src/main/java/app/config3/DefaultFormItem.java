/*
 * Inherits everything from PushConfig and overrides no member.
 */
package app.config3;

import app.config5.PushConfig;

public class DefaultFormItem extends PushConfig {
}
