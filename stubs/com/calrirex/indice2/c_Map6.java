package com.calrirex.indice2;

// Stand-in for Monkey's Map<String,Object> (see c_Map).
abstract class c_Map6 extends c_Map<Object>{
}
