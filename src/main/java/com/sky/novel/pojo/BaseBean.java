/*
 * Empty base class whose only effect is making its subclasses Serializable.
 */
package com.sky.novel.pojo;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
