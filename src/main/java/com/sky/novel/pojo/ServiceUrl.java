/*
 * Holds two public string fields, dm and st, with no behavior.
 */
package com.sky.novel.pojo;

/*
 *
 * 服务接口的地址
 *
 *
 * */
public class ServiceUrl {


    public String dm;




    public String st;


}
