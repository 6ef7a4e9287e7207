package com.jalvilia.page.read.entity;

import java.io.Serializable;

/**
 * One card entry that carries only its title; it is Serializable like the other entities.
 */
public class IssueCardItem implements Serializable {
    public String cardTitle;
}
